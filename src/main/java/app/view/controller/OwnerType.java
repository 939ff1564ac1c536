package app.view.controller;

/**
 * Who renders the ad: its own WebView (HTML) or native views (NATIVE).
 */
public enum OwnerType {
    HTML,
    NATIVE
}
