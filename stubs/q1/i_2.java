// Stand-in for Google Mobile Ads LoadAdError: a message.
package q1;

public class i_2 {
    private final String message;

    public i_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
