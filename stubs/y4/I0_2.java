// Stands in for the scion's public entry point: E the scion.
package y4;

public class I0_2 {
    public final k0_2 E;

    public I0_2(k0_2 scion) {
        E = scion;
    }
}
