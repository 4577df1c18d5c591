/*
 * Empty public class in this package, with no fields or methods.
 */
package peltevik.patient.jo;

public class DataBindingTriggerClass {
}
