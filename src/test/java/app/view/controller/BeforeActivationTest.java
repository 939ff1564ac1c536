package app.view.controller;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Runs outside Robolectric, in a class loader where no test activates the library.
 */
public class BeforeActivationTest {

    @Test
    public void sessionsCannotBeCreatedBeforeActivation() {
        assertThrows(IllegalStateException.class, () -> ViewHandler.create(null, null));
    }
}
