/*
 * Commands of the rich-text editor page (editor.html), called by RichEditor.
 * RE.getHtmls() returns the content HTML and RE.getText() its plain text. Content changes and taps
 * on links and images are reported to the app through the RichEditorBridge interface.
 */
var RE = {};

RE.editor = document.getElementById('editor');
RE.range = null;
RE.currentLink = null;

RE.bridge = function() {
    return window.RichEditorBridge;
};

RE.escape = function(text) {
    return String(text).replace(/&/g, '&amp;').replace(/"/g, '&quot;')
        .replace(/</g, '&lt;').replace(/>/g, '&gt;');
};

RE.saveRange = function() {
    var selection = window.getSelection();
    if (selection.rangeCount > 0) {
        var range = selection.getRangeAt(0);
        if (RE.editor.contains(range.commonAncestorContainer)) {
            RE.range = range.cloneRange();
        }
    }
};

RE.restoreRange = function() {
    RE.editor.focus();
    if (RE.range) {
        var selection = window.getSelection();
        selection.removeAllRanges();
        selection.addRange(RE.range);
    }
};

RE.changed = function() {
    RE.saveRange();
    if (RE.bridge()) {
        RE.bridge().onTextChange(RE.editor.innerHTML);
    }
};

RE.exec = function(command, value) {
    RE.restoreRange();
    document.execCommand(command, false, value === undefined ? null : value);
    RE.changed();
};

RE.insertHtml = function(html) {
    RE.exec('insertHTML', html);
};

RE.setHtml = function(html) {
    RE.editor.innerHTML = html;
    RE.range = null;
    RE.currentLink = null;
    RE.changed();
};

RE.getHtmls = function() {
    return RE.editor.innerHTML;
};

RE.getText = function() {
    return RE.editor.innerText;
};

RE.setBaseFontSize = function(size) {
    RE.editor.style.fontSize = size;
};

RE.setBaseTextColor = function(color) {
    RE.editor.style.color = color;
};

RE.setPadding = function(left, top, right, bottom) {
    var style = RE.editor.style;
    style.paddingLeft = left;
    style.paddingTop = top;
    style.paddingRight = right;
    style.paddingBottom = bottom;
};

RE.setBold = function() { RE.exec('bold'); };
RE.setItalic = function() { RE.exec('italic'); };
RE.setUnderline = function() { RE.exec('underline'); };
RE.setJustifyLeft = function() { RE.exec('justifyLeft'); };
RE.setJustifyCenter = function() { RE.exec('justifyCenter'); };
RE.setJustifyRight = function() { RE.exec('justifyRight'); };
RE.setTextColor = function(color) { RE.exec('foreColor', color); };

RE.insertLink = function(href, title) {
    var link = RE.currentLink;
    RE.currentLink = null;
    if (link && RE.editor.contains(link)) {
        link.setAttribute('href', href);
        link.textContent = title;
        RE.changed();
    } else {
        RE.insertHtml('<a href="' + RE.escape(href) + '">' + RE.escape(title) + '</a>');
    }
};

RE.insertImage = function(url, alt) {
    RE.insertHtml('<img src="' + RE.escape(url) + '" alt="' + RE.escape(alt) + '"><br>');
};

RE.insertVideo = function(url, poster) {
    var posterAttribute = poster ? ' poster="' + RE.escape(poster) + '"' : '';
    RE.insertHtml('<video src="' + RE.escape(url) + '"' + posterAttribute + ' controls="controls"></video><br>');
};

RE.findImage = function(url) {
    var images = RE.editor.getElementsByTagName('img');
    for (var i = 0; i < images.length; i++) {
        if (images[i].getAttribute('src') === url) {
            return images[i];
        }
    }
    return null;
};

RE.deleteImage = function(url) {
    var image = RE.findImage(url);
    if (image) {
        image.parentNode.removeChild(image);
        RE.changed();
    }
};

RE.replaceImage = function(oldUrl, newUrl) {
    var image = RE.findImage(oldUrl);
    if (image) {
        image.setAttribute('src', newUrl);
        RE.changed();
    }
};

RE.editor.addEventListener('input', RE.changed);

RE.editor.addEventListener('click', function(event) {
    var target = event.target;
    RE.currentLink = null;
    if (target.tagName === 'IMG') {
        if (RE.bridge()) {
            RE.bridge().onImgClick(target.getAttribute('src'), target.getAttribute('alt'));
        }
        return;
    }
    var link = target.closest ? target.closest('a') : null;
    if (link && RE.editor.contains(link)) {
        event.preventDefault();
        RE.currentLink = link;
        if (RE.bridge()) {
            RE.bridge().onLinkClick(link.getAttribute('href'), link.textContent);
        }
    }
});

document.addEventListener('selectionchange', RE.saveRange);
