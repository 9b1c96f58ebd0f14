package app.customer.lib.common.model.account.password;

/**
 * 找回密码模型 (ForgerActivity creates one; the requests go through UserPresenter).
 */
public class PasswordModel {
}
