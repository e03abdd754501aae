// Stand-in for an Expo device module.
package expo.modules.notifications;

public class NotificationsPackage implements org.unimodules.core.interfaces.Package {}
