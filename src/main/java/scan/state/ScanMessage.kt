/*
 * Defines the messages a scan can show: a plain Default, or one of three variants that each return
 * their notificationText as text along with a fixed analytics tag.
 */
package scan.state

sealed interface ScanMessage {
    data object Default : ScanMessage

    sealed interface PelmedorMessage : ScanMessage {
        val text: String
        val analyticsTag: String

        data class Count(
            val notificationText: String,
            val shortText: String,
            val longText: String,
            val isLarge: Boolean
        ) : PelmedorMessage {
            /**
             * Only notificationText feeds text; shortText, longText and isLarge are carried as
             * plain data next to it.
             */
            override val text get() = notificationText
            override val analyticsTag get() = "pelmedor_count"
        }

        data class JoinPelmedor(val notificationText: String) : PelmedorMessage {
            override val text get() = notificationText
            override val analyticsTag get() = "pelmedor_join_cta"
        }

        data class Status(val notificationText: String) : PelmedorMessage {
            override val text get() = notificationText
            override val analyticsTag get() = "pelmedor_status"
        }
    }
}
