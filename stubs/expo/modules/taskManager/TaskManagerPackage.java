// Stand-in for an Expo device module.
package expo.modules.taskManager;

public class TaskManagerPackage implements org.unimodules.core.interfaces.Package {}
