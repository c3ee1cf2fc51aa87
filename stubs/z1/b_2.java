// Stand-in for the ads SDK's initialisation listener: a() runs once the SDK has started.
package z1;

public interface b_2 {
	default void a() {
	}
}
