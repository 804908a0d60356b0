/*
 * Builds a chat screen around the hyphenate EaseChatFragment. The "name" extra becomes the title,
 * the back area finishes the activity, and the "id" extra is handed to the fragment as its user id
 * inside the container.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.hyphenate.easeui.ui.EaseChatFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The chat with the user "id", titled with "name".
 */
public class ChatActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title_message)
    RelativeLayout relaTitleMessage;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        tvTitleFragmentHome.setText(getIntent().getStringExtra("name"));
        llBack.setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the chat fragment it already holds, so
        // adding one here again would stack two chats in the container.
        if (savedInstanceState == null) {
            EaseChatFragment chatFragment = new EaseChatFragment();
            Bundle args = new Bundle();
            args.putString(EaseChatFragment.EXTRA_USER_ID, getIntent().getStringExtra("id"));
            chatFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }
}
