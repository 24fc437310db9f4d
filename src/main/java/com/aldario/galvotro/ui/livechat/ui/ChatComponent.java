/*
 * Injection entry point that fills a ChatActivity's injected fields.
 */
package com.aldario.galvotro.ui.livechat.ui;

public interface ChatComponent {
    void inject(ChatActivity activity);
}
