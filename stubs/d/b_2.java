// Stand-in for the ads SDK's full-screen content callback: f() closed, g() failed to show,
// h() shown.
package d;

public abstract class b_2 {
	public b_2(Object unused) {
	}

	public abstract void f();

	public abstract void g(u1.a_2 error);

	public abstract void h();
}
