// Stand-in for EaseUI (com.hyphenate.easeui) chat screen: a plain list of text messages and a send box.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.CommonUtils;

import java.util.ArrayList;

public class EaseChatFragment extends Fragment {
    public static final String EXTRA_USER_ID = "userId";

    private String userId;
    private ArrayAdapter<String> adapter;
    private ListView listView;
    private EditText input;

    /**
     * The views are built in code rather than from EaseUI's layouts, and only text bodies are
     * shown. No message listener is registered, so the list changes only on creation, on resume
     * and after a send. The kit's chat fragment also updates as messages arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userId = getArguments() == null ? null : getArguments().getString(EXTRA_USER_ID);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView = new ListView(getContext());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || userId == null) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, userId);
        // the sender's avatar and nickname, as the app stores them
        message.setAttribute("userAvatar", CommonUtils.getValue(getContext(), "hx_header", ""));
        message.setAttribute("userNick", CommonUtils.getValue(getContext(), "hx_name", ""));
        // This stub's sendMessage stores the message at once and calls no status callback, so the
        // refresh below already lists it. The SDK sends in the background instead.
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        refresh();
    }

    /** Reloads the lines "from: text" of the conversation with userId. */
    private void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        EMConversation conversation = userId == null ? null
                : EMClient.getInstance().chatManager().getConversation(userId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                String text = message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
                adapter.add(message.getFrom() + ": " + text);
            }
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }
}
