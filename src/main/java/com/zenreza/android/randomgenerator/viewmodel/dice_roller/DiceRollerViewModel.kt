package com.zenreza.android.randomgenerator.viewmodel.dice_roller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.color.ColorRandomizer
import app.dice.model.DiceItem
import app.dice.tasks.addDice
import app.dice.tasks.addTemplate
import app.dice.tasks.deleteTemplate
import app.history3.DiceHistoryDao
import app.history3.DiceTemplateDao
import app.history4.DiceHistory
import app.history4.DiceTemplate
import app.utils.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

/**
 * View model of the dice roller: the die templates, the dice rolled in this session and their
 * sum. The whole session is one history row (see app.dice.tasks.addDice).
 */
class DiceRollerViewModel(
    val templateDao: DiceTemplateDao,
    val historyDao: DiceHistoryDao,
    val colorGenerator: ColorRandomizer,
) : ViewModel() {
    /** Row id of this session's history entry; -1 until the first die is saved. */
    var historyId: Long = -1L
    lateinit var diceHistory: DiceHistory

    val generationTime = MutableLiveData<Date>()
    val dices = MutableLiveData<ArrayList<DiceItem>>(ArrayList())
    private val templates = MutableLiveData<List<DiceTemplate>>(emptyList())
    private val dicesSum = MutableLiveData(0)
    private val copyClipBoard = SingleEvent<String>()
    /** Saves run one at a time, so quick rolls update the session's row instead of adding rows. */
    private val saveLock = Mutex()

    init {
        refreshTemplates()
    }

    fun getDicesTemplatesData(): LiveData<List<DiceTemplate>> = templates
    fun getGeneratedDicesData(): LiveData<ArrayList<DiceItem>> = dices
    fun getGeneratedDicesSum(): LiveData<Int> = dicesSum
    fun getCopyClipBoardData(): LiveData<String> = copyClipBoard

    /** Rolls the template's die (1..edges) and adds it to this session, then saves the session. */
    fun generateAndAddDiceToList(template: DiceTemplate) {
        val max = template.diceTemplate.max
        val dice = DiceItem(Random.nextInt(1, max + 1), max, template.diceTemplate.tintColor)
        val list = ArrayList(dices.value ?: ArrayList())
        list.add(dice)
        generationTime.value = Calendar.getInstance().time
        dices.value = list
        dicesSum.value = list.sumOf { it.value }
        viewModelScope.launch(Dispatchers.IO) { saveLock.withLock { addDice(this@DiceRollerViewModel) } }
    }

    /** Adds a user template (from DiceAddDialogFragment). */
    fun addNewTemplate(template: DiceItem) {
        viewModelScope.launch(Dispatchers.IO) { addTemplate(template, this@DiceRollerViewModel) }
    }

    fun deleteTemplate(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { app.dice.tasks.deleteTemplate(this@DiceRollerViewModel, id) }
    }

    /** Posts the rolled values, comma-separated, for the fragment to copy. */
    fun copyToClipBoard() {
        val list = dices.value ?: return
        if (list.isEmpty()) return
        copyClipBoard.value = list.joinToString(", ") { it.value.toString() }
    }

    /** Clears the rolled dice; the next roll starts a new history row. */
    fun clearDices() {
        historyId = -1L
        dices.value = ArrayList()
        dicesSum.value = 0
    }

    /**
     * Reloads the templates. On first start (no templates stored) the app's own set of dice is
     * stored first: d3, d6, d8, d10, d12 and d20 (the shapes the add-dice dialog draws).
     */
    fun refreshTemplates() {
        viewModelScope.launch(Dispatchers.IO) {
            var loaded = templateDao.loadAll()
            if (loaded.isEmpty()) {
                val now = Calendar.getInstance().time
                val defaults = DEFAULT_EDGES.map {
                    DiceTemplate(now, DiceItem(it, it, colorGenerator.nextColor()), false)
                }
                templateDao.insertAll(defaults.toTypedArray())
                loaded = templateDao.loadAll()
            }
            templates.postValue(loaded)
        }
    }

    companion object {
        val DEFAULT_EDGES = intArrayOf(3, 6, 8, 10, 12, 20)
    }
}
