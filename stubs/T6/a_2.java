// Stands in for the RPC library's close listener (the caller implements it).
package T6;

public interface a_2 {
    void b(R6.q0_2 status, v_2 progress, R6.d0_2 trailers);
}
