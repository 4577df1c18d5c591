package peltevik.patient.jo.data

import peltevik.patient.jo.utilites.ApiStatus

/**
 * Pairs an ApiStatus with a payload; data can be null (loading carries none).
 */
class Resource<out T>(val status: ApiStatus, val data: T?) {

    companion object {
        /**
         * The four factories differ only in the status they set.
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(ApiStatus.SUCCESS, data)
        }

        fun <T> error(data: T?): Resource<T> {
            return Resource(ApiStatus.ERROR, data)
        }

        fun <T> failed(data: T?): Resource<T> {
            return Resource(ApiStatus.FAILED, data)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(ApiStatus.LOADING, data)
        }
    }

}
