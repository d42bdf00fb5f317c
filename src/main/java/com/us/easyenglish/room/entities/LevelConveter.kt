/*
 * Room converter pair: fromLevel stores a level's value, and toLevel returns the first WordLevel
 * with that value.
 */
package com.us.easyenglish.room.entities

import androidx.room.TypeConverter
import app.flashcard.WordLevel

/**
 * Stores a WordLevel in MyWord.level as its value (1 to 5).
 */
class LevelConveter {
    @TypeConverter
    fun fromLevel(level: WordLevel): Int = level.value

    @TypeConverter
    fun toLevel(value: Int): WordLevel = WordLevel.values().first { it.value == value }
}
