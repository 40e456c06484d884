package app.characters

import java.security.SecureRandom

/** The character sets a password may be drawn from. */
object CharacterSets {
    const val UPPERCASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    const val LOWERCASE = "abcdefghijklmnopqrstuvwxyz"
    const val NUMBERS = "0123456789"
    const val SYMBOLS = "!@#$%^&*()-_=+[]{};:,.<>/?~"

    private val random = SecureRandom()

    /**
     * When [checked], adds [set] to the alphabet and puts one character of it into [password], so
     * every chosen set appears at least once.
     */
    fun appendIfChecked(checked: Boolean, alphabet: StringBuilder, set: String, password: StringBuilder) {
        if (checked) {
            alphabet.append(set)
            password.append(set[random.nextInt(set.length)])
        }
    }
}
