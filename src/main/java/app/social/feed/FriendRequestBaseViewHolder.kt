/*
 * Base for friend request holders, rooted at the binding's root view.
 */
package app.social.feed

import app.fetch.list.LifecycleViewHolder
import b6.ViewDataBinding

abstract class FriendRequestBaseViewHolder(dataBinding: ViewDataBinding) : LifecycleViewHolder(dataBinding.root)
