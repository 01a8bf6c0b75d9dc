// Stand-in for the string-hiding library: decodes nothing, b and c hand the text back unchanged, a says false.
package f.g.a.a.e;

public final class a {
    public String b(String s, String key) { return s; }

    public String c(String s, String key) { return s; }

    public boolean a(String s, String key) { return false; }
}
