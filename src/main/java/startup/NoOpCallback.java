/*
 * Callback that declares no methods of its own. INSTANCE is shared, and kind is always 0.
 */
package startup;

import functions.Callback;

public final class NoOpCallback implements Callback {
  public static final NoOpCallback INSTANCE = new NoOpCallback();
  public final int kind;

  public NoOpCallback() {
    kind = 0;
  }
}
