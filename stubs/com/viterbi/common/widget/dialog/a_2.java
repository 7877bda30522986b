/* Stand-in for the outside library's dialog type; the screens use only its listener. */
package com.viterbi.common.widget.dialog;

public class a_2 {
    public interface c {
        void a();

        void cancel();
    }
}
