/*
 * Manages sandbox file rows by passing statement blocks to DatabaseCalls.perform on the held
 * LocalDatabase. Reads pass the flags true, false, and writes pass false, true. replaceFiles
 * chains the two write methods in a fixed order.
 */
package dev.tellario.app.db.dao

import unnamed.DatabaseCalls
import unnamed.EntityAdapter
import unnamed.InsertBinding
import unnamed.ListStatementBlock
import unnamed.LocalDatabase
import unnamed.StringStatementBlock
import unnamed.UpdateBinding

class PlaygroundSandboxFileDao_Impl(
    val database: LocalDatabase,
) {
    val cache: EntityAdapter = EntityAdapter(
        18,
        InsertBinding(9),
        UpdateBinding(8)
    )

    suspend fun deleteForSandbox(sandboxId: String) {
        DatabaseCalls.perform(database, false, true, StringStatementBlock(sandboxId, null, 24))
    }

    suspend fun insertFiles(files: List<PlaygroundSandboxFileEntity>) {
        DatabaseCalls.perform(database, false, true, ListStatementBlock(this, files, null, 20))
    }

    suspend fun queryForSandbox(sandboxId: String): List<PlaygroundSandboxFileEntity> {
        return DatabaseCalls.perform(database, true, false, StringStatementBlock(sandboxId, null, 25))
    }

    suspend fun replaceFiles(
        sandboxId: String,
        files: ArrayList<PlaygroundSandboxFileEntity>,
    ) {
        // Both calls are suspend calls awaited in turn, so insertFiles starts only after
        // deleteForSandbox has returned; swapping them would run the sandbox-keyed statement after
        // the new files are written.
        this.deleteForSandbox(sandboxId)
        this.insertFiles(files)
    }

    companion object
}
