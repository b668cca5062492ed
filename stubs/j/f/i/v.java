// Stand-in for the HTTP library.
package j.f.i;

import okhttp3.RequestBody;

public class v extends w<Object> {

    v(String url) {
        super(url);
        body = RequestBody.create(new byte[0]);
    }

    public v s(RequestBody body) {
        this.body = body;
        return this;
    }
}
