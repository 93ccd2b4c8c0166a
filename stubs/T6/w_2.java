// Stands in for the RPC library's call listener (the caller implements it).
package T6;

public interface w_2 {
    void j(R6.q0_2 status, v_2 progress, R6.d0_2 trailers);
}
