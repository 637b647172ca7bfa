/*
 * Adds a fragment tagged with its class's simple name and passes the add's result to VdsAgent.
 */
package app.chat.media

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.growingio.android.sdk.autoburry.VdsAgent

open class FragmentAdder(
    fragmentManager: FragmentManager
) {
    val manager = fragmentManager

    open fun addFragment(containerViewId: Int, fragment: Fragment) {
        val fragmentName = fragment::class.java.simpleName
        val transaction = manager.beginTransaction()
        VdsAgent.onFragmentTransactionAdd(
            transaction,
            containerViewId,
            fragment,
            fragmentName,
            transaction.add(containerViewId, fragment, fragmentName)
        )
        transaction.commitAllowingStateLoss()
        // Running pending transactions at once means the fragment is attached by the time
        // addFragment returns.
        manager.executePendingTransactions()
    }
}
