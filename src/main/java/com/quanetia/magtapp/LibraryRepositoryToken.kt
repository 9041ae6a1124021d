package com.quanetia.magtapp

import library.LibraryRepository
import s40.y_2

/**
 * An empty subclass that fixes the type argument to LibraryRepository and declares no members.
 */
class LibraryRepositoryToken : y_2<LibraryRepository>()
