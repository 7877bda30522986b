/* Stand-in for the outside library's presenter type; the screens name it and use none of it. */
package com.viterbi.common.base;

public interface b_2 {
}
