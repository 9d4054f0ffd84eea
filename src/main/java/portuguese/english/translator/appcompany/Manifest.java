/*
 * Exposes the app's package-qualified C2D_MESSAGE permission name as a compile-time string
 * constant.
 */
package portuguese.english.translator.appcompany;

public final class Manifest {
    public static final class permission {
        @SuppressWarnings("hiding")
        public static final java.lang.String C2D_MESSAGE="portuguese.english.translator.appcompany.permission.C2D_MESSAGE";
    }
}
