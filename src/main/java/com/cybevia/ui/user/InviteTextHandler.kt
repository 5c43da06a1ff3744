/*
 * Writes the invite reward text, stating i days of membership, into tvInvite.
 */
package com.cybevia.ui.user

class InviteTextHandler(
    private val activity: UserLoginMainActivity
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        activity.mDatabind.tvInvite.text = "通过邀请码注册，获 $i 天会员权益"
    }
}
