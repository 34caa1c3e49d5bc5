/*
 * Function whose apply turns a Boolean into Unit when kind is 0. The constructor always sets kind
 * to 0, so INSTANCE needs a Boolean input.
 */
package startup;

import functions.Function;
import kotlin.Unit;

public final class IdentityFunction implements Function {
  public static final IdentityFunction INSTANCE = new IdentityFunction();
  public final int kind;

  public IdentityFunction() {
    kind = 0;
  }

  // Kind 0 maps a boolean to the empty result; other kinds return the input.
  public final Object apply(Object value) {
    switch (kind) {
      case 0:
        ((Boolean) value).booleanValue();
        value = Unit.INSTANCE;
        break;
      default:
        break;
    }
    return value;
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 1:
        return "IdentityFunction";
      default:
        return super.toString();
    }
  }
}
