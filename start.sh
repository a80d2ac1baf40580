#!/usr/bin/env bash
# Builds the app and starts it under Robolectric (its Android host here) from the manifest's
# launcher, against the stand-in backend: prints the screen in front and writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
# Native graphics (text in the picture) exist only for x86_64 Linux in Robolectric's native runtime.
graphics=LEGACY
[ "$(uname -m)" = x86_64 ] && graphics=NATIVE
mvn -B -q -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Drobolectric.graphicsMode=$graphics -DtrimStackTrace=false
