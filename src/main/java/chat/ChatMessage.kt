package chat

/** One chat message as the chat server sends it; [base64] holds a media payload once fetched. */
data class ChatMessage(
    val id: Int = 0,
    val user_id: String = "",
    val user_from: String = "",
    val user_to: String = "",
    val username: String = "",
    val message: String = "",
    val image: String = "",
    var base64: String = ""
)
