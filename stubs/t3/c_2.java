// Stand-in for the consent SDK's form load listener.
package t3;

public interface c_2 {
	void b(t2.j_2 form);
}
