/*
 * Abstract serializable root type shared by the report model classes.
 */
package app.report.model;

import java.io.Serializable;

public abstract class ModuleBase implements Serializable {
}
