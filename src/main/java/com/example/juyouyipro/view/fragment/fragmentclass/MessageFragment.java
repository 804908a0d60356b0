/*
 * Lists the chat conversations held by the EMClient chat SDK in a plain ListView. Tapping a row
 * opens ChatActivity with that conversation's id and display name as extras. showConversations()
 * rebuilds three index-aligned collections from scratch whenever the fragment resumes or is shown
 * again: peers, names and the adapter rows.
 */
package com.example.juyouyipro.view.fragment.fragmentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseFragment;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.presenter.fragment.MessageFragPersenter;
import com.example.juyouyipro.view.activity.activityclass.ChatActivity;
import com.example.juyouyipro.view.fragment.fragmentinter.IMessageFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of the logged-in user; a row opens its chat.
 */
public class MessageFragment extends BaseFragment<BaseView, MessageFragPersenter> implements IMessageFragment {
    /**
     * Entry i of peers and of names belongs to adapter row i; the click handler relies on that
     * alignment.
     */
    private final List<String> peers = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    @Override
    public MessageFragPersenter getBasePresenter() {
        return new MessageFragPersenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ListView lvMessage = view.findViewById(R.id.lv_message);
        tvEmpty = view.findViewById(R.id.tv_empty_message);
        // The adapter gets its own empty list, and rows are added only through adapter.add.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvMessage.setAdapter(adapter);
        lvMessage.setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            // position indexes peers and names directly; this holds because showConversations
            // fills all three in the same loop.
            intent.putExtra("id", peers.get(position));
            intent.putExtra("name", names.get(position));
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // With show/hide switching, onResume does not run again, so becoming visible triggers the
        // same rebuild.
        if (!hidden) {
            showConversations();
        }
    }

    private void showConversations() {
        // All three are cleared together to keep indexes aligned; otherwise a tap could open the
        // wrong chat.
        peers.clear();
        names.clear();
        adapter.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            peers.add(conversation.conversationId());
            // the other user's nickname, as their messages carry it; the uid while none came
            String name = conversation.conversationId();
            // Every message is scanned and the last match wins. With messages from peer u1
            // carrying nicks "A" then "B", name ends as "B". Messages from other senders or with
            // an empty nick are skipped.
            for (EMMessage message : conversation.getAllMessages()) {
                String nick = message.getStringAttribute("userNick", "");
                if (message.getFrom().equals(conversation.conversationId()) && !TextUtils.isEmpty(nick)) {
                    name = nick;
                }
            }
            names.add(name);
            EMMessage lastMessage = conversation.getLastMessage();
            // A null last message or a non-text body leaves the preview empty, so the row shows
            // only the name and the colon.
            String last = lastMessage != null && lastMessage.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) lastMessage.getBody()).getMessage() : "";
            adapter.add(name + "：" + last);
        }
        tvEmpty.setVisibility(peers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
    }
}
