/*
 * Plain holder of a user's numeric id and name, with no behaviour.
 */
package pw.floatball.ui;

public class UserInfo {
    public long id;
    public String name;
}
