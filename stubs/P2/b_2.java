// Stand-in for User Messaging Platform form error (declarations only).
package P2;

public class b_2 {
    public Object a, b;
}
