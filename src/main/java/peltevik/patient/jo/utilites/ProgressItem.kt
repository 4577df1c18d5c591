package peltevik.patient.jo.utilites

/**
 * One coloured segment of a CustomProgressBar: its share of the bar width in percent and its hex
 * colour (e.g. "#44C3CF").
 */
class ProgressItem {
    var progressItemPercentage: Float = 0f
    var color: String = ""
}
