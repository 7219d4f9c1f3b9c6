package auth;

/**
 * The login screen's helper slot (LoginActivity.loginHelper). The screen only declares it; the work
 * of getting ready is done by helper.FamilyMember.
 */
public class LoginHelper {
}
