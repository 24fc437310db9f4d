/*
 * Holds a private FileUploadService reference; the class declares no other members.
 */
package com.aldario.galvotro.forum.data

class FileUploadRepo(private val api: FileUploadService) {
}
