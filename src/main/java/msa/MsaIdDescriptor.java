/*
 * Constants naming the MSA id binder interface and giving its version.
 */
package msa;

public final class MsaIdDescriptor {
    public static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
    public static final int VERSION = 0;
}
