package app.view.controller;

/**
 * Where a ValidationRunner's range starts and ends. DEFAULT may not start one.
 */
public enum Anchor {
    DEFAULT,
    START
}
