// Stand-in for the HTTP library.
package j.f.i;

public class t extends w<Object> {

    t(String url) {
        super(url);
    }

    public static t j(String url) {
        return new t(url);
    }

    public static v n(String url) {
        return new v(url);
    }

    public t e(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }
}
