/* Stand-in for the outside library's wrapper screen: the same base as BaseActivity. */
package com.viterbi.common.base;

public abstract class WrapperBaseActivity<VDB, P extends b_2> extends BaseActivity<VDB, P> {
}
