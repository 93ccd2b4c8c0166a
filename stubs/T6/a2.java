// Stands in for the RPC library's shared resource (the caller implements it).
package T6;

public interface a2 {
    // Closes an instance this resource made.
    void h(Object instance);
}
