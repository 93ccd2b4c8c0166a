/*
 * Joins the parts' string forms with no separator; a null part appears as "null".
 */
package mediautil;

public final class TextConcat {
    public static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
