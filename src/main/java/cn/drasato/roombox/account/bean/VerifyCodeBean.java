package cn.drasato.roombox.account.bean;

/**
 * Answer to sending a verify code by email.
 */
public class VerifyCodeBean {
}
