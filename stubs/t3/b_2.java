// Stand-in for the consent SDK's form load failure listener.
package t3;

public interface b_2 {
	void a(com.google.android.ump.FormError error);
}
