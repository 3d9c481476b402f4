/*
 * Unsubscribes only a subscription that is non-null and still active; in every other case it does
 * nothing.
 */
package com.caldetor.footballscores.utils

import rx.Subscription

object RxUtils {
    @JvmStatic
    fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
