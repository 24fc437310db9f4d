package com.aldario.galvotro;

/**
 * Build settings the code reads; stands in for the class the Android build generates.
 */
public final class BuildConfig {
    /**
     * The live-chat socket server.
     */
    public static final String BACKEND_URL = System.getProperty("galvotro.chat.socket.url", "https://livechat.example");

    private BuildConfig() {
    }
}
