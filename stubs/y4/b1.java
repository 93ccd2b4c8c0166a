// Stands in for the client side: H the connected service, null when not connected.
package y4;

public class b1 extends C3.a_2 {
    public I_2 H;

    public b1(k0_2 scion, I_2 service) {
        super(scion);
        H = service;
    }

    // This app's info; the flag is not used by the stand-in.
    public E1_2 N(boolean unused) {
        return new E1_2(E.E.getPackageName(), 0L);
    }

    // Runs a request at once: the service is in-process.
    public void L(Runnable request) {
        request.run();
    }

    // After each call: no idle timer to reset in-process.
    public void K() {
    }
}
