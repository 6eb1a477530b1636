#!/usr/bin/env bash
# Starts the CMS stand-in on 127.0.0.1:8765 and the app's launcher activity under Robolectric; prints the screen it
# reaches and saves target/screenshots/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
exec bash tools/run-tests.sh -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtest.redirect=false
