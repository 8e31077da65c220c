// Stand-in for com.zopim.android.sdk.prechat.ZopimChatActivity (the Zopim live chat SDK's chat
// screen, whose service cannot be reached from here): a plain screen that shows who is chatting
// and lets the visitor write messages, which are listed as sent.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends Activity {
    private LinearLayout messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView header = new TextView(this);
        header.setTextSize(18);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        String name = visitor != null ? visitor.getName() : null;
        header.setText(name == null || name.isEmpty() ? "Live chat" : "Live chat: " + name);
        root.addView(header);
        if (visitor != null && visitor.getEmail() != null && !visitor.getEmail().isEmpty()) {
            TextView contact = new TextView(this);
            contact.setText(visitor.getEmail() + (visitor.getPhoneNumber() == null || visitor.getPhoneNumber().isEmpty() ? "" : ", " + visitor.getPhoneNumber()));
            root.addView(contact);
        }

        TextView status = new TextView(this);
        status.setText(ZopimChat.getConfig() == null ? "Chat is not set up." : "No agent is online. Leave a message.");
        root.addView(status);

        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setHint("Type a message");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("Send");
        // In this stub, messages are only added to the list on screen and never leave the device,
        // while the SDK's chat screen delivers them to agents.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            TextView line = new TextView(this);
            line.setGravity(Gravity.END);
            line.setText(text);
            messages.addView(line);
            input.setText("");
        });
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);
    }
}
