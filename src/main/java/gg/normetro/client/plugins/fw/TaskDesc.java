/*
 * Annotation that names a task; it sets no retention, so reflection can't read it at run time.
 */
package gg.normetro.client.plugins.fw;

public @interface TaskDesc {

	String name();
}
