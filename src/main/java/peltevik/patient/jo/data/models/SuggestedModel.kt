/*
 * Pairs an amount with a checked flag, which Java sees as isChecked() and setChecked().
 */
package peltevik.patient.jo.data.models

class SuggestedModel
{
    public var amount: Int = 0
    public var isChecked: Boolean = false
}
